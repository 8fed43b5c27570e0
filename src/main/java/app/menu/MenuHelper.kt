package app.menu

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem

import binding.ItemBinder

import collection.ArrayMap

import menuitem.SupportMenuItem

import menuwrapper.MenuItemWrapper

import receiver.ActionReceiver

/**
 * Base class shared by several helpers; [store] and [target] hold whatever the constructor that
 * was used puts there.
 */
abstract class MenuHelper {
    /**
     * What store and target hold depends on the constructor used. Each method below assumes one
     * particular constructor.
     */
    var store: Any? = null
    var target: Any? = null

    constructor(name: String?, data: Bundle) {
        this.target = name
        store = data
    }

    /** Unregisters the receiver held in [target], if any. */
    fun unregister() {
        // target holds a receiver only after register has run.
        val receiver = target as ActionReceiver?
        if (receiver != null) {
            try {
                (store as ContextHolder).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // The receiver was not registered.
            }
            // Cleared so that register always builds a new receiver.
            target = null
        }
    }

    /**
     * Cache wrapper instances so the same [SupportMenuItem] always returns
     * the same [MenuItem] wrapper instance.
     */
    @Suppress("UNCHECKED_CAST")
    fun wrapMenuItem(item: MenuItem): MenuItem {
        return when (item) {
            is SupportMenuItem -> {
                if (store == null) {
                    store = ArrayMap<SupportMenuItem, MenuItem>(0)
                }
                // The cache is keyed by the SupportMenuItem. It is created empty on first use.
                var menuItem: MenuItem? = (store as ArrayMap<SupportMenuItem, MenuItem>)[item]
                if (menuItem == null) {
                    // Needs target to be a Context, which the Context constructor sets.
                    menuItem = MenuItemWrapper(target as Context, item)
                    (store as ArrayMap<SupportMenuItem, MenuItem>).put(item, menuItem)
                }
                menuItem
            }

            else -> item
        }
    }

    /**
     * Writes [first] and [second] into the shared two-element array, or returns null when either is
     * negative or both are equal.
     */
    fun setPair(first: Int, second: Int): IntArray? {
        if (first < 0 || second < 0 || first == second) return null
        // This is the array from the no-argument constructor. The same array is returned on every
        // call, so a later call overwrites an earlier result.
        val pair = store as IntArray
        pair[0] = first
        pair[1] = second
        return pair
    }

    val text: String
        get() {
            val value = target as String?
            if (value == null) {
                // Only the String/Bundle constructor sets target to a String.
                throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
            }
            return value
        }

    /** Registers a receiver for [createFilter]'s actions, unless the filter has none. */
    fun register() {
        // Runs first so that calling register twice does not leave the earlier receiver
        // registered.
        unregister()
        val filter = createFilter()
        // With no actions, nothing stays registered because unregister has already run.
        if (filter.countActions() == 0) {
            return
        }
        if (target == null) {
            target = ActionReceiver(1, this)
        }
        (store as ContextHolder).context.registerReceiver(target as ActionReceiver, filter)
    }

    constructor(context: Context) {
        this.target = context
    }

    constructor() {
        // A two-element buffer that setPair reuses.
        store = IntArray(2)
    }

    constructor(holder: ContextHolder) {
        this.store = holder
    }

    abstract fun createFilter(): IntentFilter

    abstract fun computeRange(position: Int): IntArray?

    abstract val itemCount: Int

    abstract fun invalidate()

    abstract fun computeIndices(position: Int): IntArray?

    abstract fun clear()

    abstract fun bind(binder: ItemBinder)

    constructor(kind: Int)
}
