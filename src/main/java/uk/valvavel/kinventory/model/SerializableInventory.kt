package uk.valvavel.kinventory.model

import kotlinx.serialization.Serializable

import net.minecraft.class_1263

/**
 * Simple abstraction for saving and loading different inventories.
 * @param items a serializable list of items
 * @param T the type of the live class
 */
@Serializable
abstract class SerializableInventory<T : class_1263>(val items: List<SerializableItemStack>) {
    abstract fun toInventory(): T

    /**
     * Turns a live inventory T into its serializable form S, the reverse of toInventory.
     */
    interface SerializableInventoryCompanion<T : class_1263, S : SerializableInventory<T>> {
        fun getSerializable(inventory: T): S
    }
}
