/*
 * Converts between a live class_1799 and a serializable record of item id string, count and
 * optional tag text. The companion extension builds the record, and toItemStack rebuilds a
 * class_1799 with the parsed tag applied.
 */
package uk.valvavel.kinventory.model

import kotlinx.serialization.Serializable

import net.minecraft.class_1738
import net.minecraft.class_1799
import net.minecraft.class_2378
import net.minecraft.class_2522
import net.minecraft.class_2960

@Serializable
open class SerializableItemStack(val item: String, val count: Int, val nbt: String? = null) {

    fun toItemStack(): class_1799 {
        val stack = class_1799(class_2378.field_11142.method_10223(class_2960.method_12829(item)), count)
        // A null field and the literal text "null" both mean no tag is set.
        if (nbt != null && nbt != "null") {
            stack.method_7980(class_2522.method_10718(nbt))
        }
        return stack
    }

    companion object {
        fun class_1799.serializable(): SerializableItemStack {
            val registryId = class_2378.field_11142.method_10221(this.method_7909()).toString()
            // For class_1738 items the record is a SerializableArmourPiece, whose count is fixed
            // at 1, so method_7947 is not stored.
            return if (this.method_7909() is class_1738) {
                val nbt = this.method_7969()?.method_10714()
                SerializableArmourPiece(registryId, nbt, (this.method_7909() as class_1738).method_7685())
            } else {
                val nbt = this.method_7969()?.method_10714()
                SerializableItemStack(registryId, this.method_7947(), nbt)
            }
        }
    }

}
