package uk.valvavel.kinventory.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.minecraft.class_1263

/**
 * Serializes an inventory through its surrogate. The descriptor is the surrogate's, so the encoded
 * form matches serializing the surrogate directly.
 */
open class SurrogateInventorySerializer<I : class_1263, S : SerializableInventory<I>>(
	val surrogate: KSerializer<S>,
	private val surrogateCompanion: SerializableInventory.SerializableInventoryCompanion<I, S>
) : KSerializer<I> {
	override val descriptor: SerialDescriptor = surrogate.descriptor

	override fun deserialize(decoder: Decoder): I =
		decoder.decodeSerializableValue(surrogate).toInventory()

	override fun serialize(encoder: Encoder, value: I) =
		encoder.encodeSerializableValue(surrogate, surrogateCompanion.getSerializable(value))
}
