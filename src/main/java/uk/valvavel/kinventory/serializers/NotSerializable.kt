/*
 * Supplies a serializer for types that must carry one to compile yet are never meant to be encoded
 * or decoded; both directions always throw the same SerializationException.
 */
package uk.valvavel.kinventory.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NotSerializable : KSerializer<Any> {
	override val descriptor = buildClassSerialDescriptor("Do not ever serialize this class")

	/**
	 * Created once when the object initializes and rethrown by every call.
	 */
	private val exception = SerializationException(
		"""
			Classes serialized with NotSerializable should never actually be serialized
			but the compiler doesn't know that and will throw an error without it being marked as serialized
		""".trimIndent()
	)
	override fun deserialize(decoder: Decoder): Any = throw exception

	override fun serialize(encoder: Encoder, value: Any): Nothing = throw exception
}
