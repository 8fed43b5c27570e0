package binding

/** What [app.menu.MenuHelper.bind] is handed; its only caller names the type and calls no member. */
interface ItemBinder
