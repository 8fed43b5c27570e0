package app.groups

/** A group of items. */
class ItemGroup

/** An adapter over one [ItemGroup]. */
class GroupAdapter(val group: ItemGroup)
