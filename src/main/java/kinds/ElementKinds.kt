package kinds

import element.Element

/** The two modifier kinds TypeSelector looks for (kinds 0 and 1); which Glance modifiers they are is not shown. */
interface MatchedElement : Element

interface Colors : Element
