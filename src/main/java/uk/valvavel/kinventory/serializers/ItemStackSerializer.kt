/*
 * Serializes class_1799 values by converting them to and from SerializableItemStack, whose
 * generated serializer does the actual encoding.
 */
package uk.valvavel.kinventory.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.minecraft.class_1799
import uk.valvavel.kinventory.model.SerializableItemStack

object ItemStackSerializer : KSerializer<class_1799> {
	override val descriptor: SerialDescriptor = SerializableItemStack.serializer().descriptor

	override fun deserialize(decoder: Decoder): class_1799 =
		decoder.decodeSerializableValue(SerializableItemStack.serializer()).toItemStack()

	override fun serialize(encoder: Encoder, value: class_1799) {
		// The with block makes value.serializable() resolve against the SerializableItemStack
		// companion, giving the surrogate that is encoded.
		encoder.encodeSerializableValue(SerializableItemStack.serializer(), with(SerializableItemStack) { value.serializable() })
	}
}
