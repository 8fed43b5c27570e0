package pointer

import interop.DispatchToViewState

/** The interop filter's pointer input handler, holding its dispatch state. */
interface InteropInputHandler {
    var state: DispatchToViewState
}
