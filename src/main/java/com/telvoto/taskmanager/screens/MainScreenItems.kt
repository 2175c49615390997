package com.telvoto.taskmanager.screens

// Maps an item index to the key of the item at that position
class MainScreenItems(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when i is outside items' range.
     */
    override fun invoke(i: Int): Any {
        return key(items[i])
    }
}
