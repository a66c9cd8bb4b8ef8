/*
 * Item stack record with count fixed at 1 that also keeps a class_1304 slot.
 */
package uk.valvavel.kinventory.model

import kotlinx.serialization.Serializable

import net.minecraft.class_1304

@Serializable
class SerializableArmourPiece(private val armourItem: String, private val armourTags: String?, val slot: class_1304) :
    SerializableItemStack(armourItem, 1, armourTags)
