/*
 * Checks that stacks and inventories survive JSON and surrogate round trips. Stacks are built on
 * the example's registered items and Chest, and are compared with assertStack. The two serializer
 * tests also require each custom serializer to write exactly the JSON of its surrogate's generated
 * serializer, so the two formats cannot drift apart.
 */
package uk.valvavel.kinventory

import example.*
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import net.minecraft.*
import uk.valvavel.kinventory.model.SerializableArmourPiece
import uk.valvavel.kinventory.model.SerializableItemStack
import uk.valvavel.kinventory.model.SerializableItemStack.Companion.serializable
import uk.valvavel.kinventory.serializers.ItemStackSerializer
import uk.valvavel.kinventory.serializers.NotSerializable
import uk.valvavel.kinventory.utils.items
import uk.valvavel.kinventory.utils.setAll
import kotlin.test.*

class KInventoryTest {
	private fun tagged(item: class_1792, count: Int) =
		class_1799(item, count).apply { method_7980(class_2522.method_10718("{display:1}")) }

	// Items are compared by identity, because the registry hands back the very instance it stored.
	// Tags are compared by their SNBT text, because the tag class defines no equals.
	private fun assertStack(expected: class_1799, actual: class_1799) {
		assertSame(expected.method_7909(), actual.method_7909())
		assertEquals(expected.method_7947(), actual.method_7947())
		assertEquals(expected.method_7969()?.method_10714(), actual.method_7969()?.method_10714())
	}

	@Test
	fun itemStackRoundTrips() {
		val stack = tagged(stone, 5)
		assertStack(stack, stack.serializable().toItemStack())
		// An untagged stack must come back untagged, not with an empty tag.
		assertNull(class_1799(stone, 1).serializable().toItemStack().method_7969())
		// The tag string "null" decodes to no tag at all.
		assertNull(SerializableItemStack("minecraft:stone", 1, "null").toItemStack().method_7969())
	}

	@Test
	fun armourKeepsSlotAndTagWithCountOne() {
		// A count-2 helmet becomes an armour piece, and it rebuilds as count 1 with the slot and
		// tag kept.
		val piece = assertIs<SerializableArmourPiece>(tagged(helmet, 2).serializable())
		assertEquals(class_1304.field_6169, piece.slot)
		assertStack(tagged(helmet, 1), piece.toItemStack())
	}

	@Test
	fun itemStackSerializerMatchesSurrogate() {
		val stack = tagged(stone, 5)
		val json = Json.encodeToString(ItemStackSerializer, stack)
		// The string comparison requires ItemStackSerializer to encode exactly as the surrogate
		// does.
		assertEquals(Json.encodeToString(SerializableItemStack.serializer(), stack.serializable()), json)
		assertStack(stack, Json.decodeFromString(ItemStackSerializer, json))
	}

	@Test
	fun inventorySerializerMatchesSurrogate() {
		val chest = Chest(3).apply { stacks.setAll(listOf(tagged(stone, 5), class_1799(helmet, 1))) }
		val json = Json.encodeToString(ChestSerializer, chest)
		assertEquals(Json.encodeToString(SerializableChest.serializer(), SerializableChest.getSerializable(chest)), json)
		val back = Json.decodeFromString(ChestSerializer, json).items
		// Chest(3) with two stacks still yields three items, the third being the empty air stack,
		// and the zip compares them slot by slot.
		assertEquals(chest.items.size, back.size)
		back.zip(chest.items).forEach { (stack, expected) -> assertStack(expected, stack) }
	}

	@Test
	fun notSerializableAlwaysThrows() {
		assertFailsWith<SerializationException> { Json.encodeToString(NotSerializable, Chest(1)) }
		// Decoding must fail even for valid JSON.
		assertFailsWith<SerializationException> { Json.decodeFromString(NotSerializable, "{}") }
	}

	@Test
	fun itemsAreInSlotOrder() {
		val chest = Chest(3).apply { stacks.setAll(listOf(class_1799(stone, 1), class_1799(helmet, 1))) }
		// ItemStack has no equals, so this passes only if items returns the very stack instances,
		// in slot order.
		assertEquals(chest.stacks.toList(), chest.items)
	}

	@Test
	fun setAllWritesFromStartAndKeepsTheRest() {
		// A three-slot list of "x" given two values writes slots 0 and 1 and returns the written
		// values, so it becomes [a, b, x].
		val list = class_2371.method_10213(3, "x")
		assertEquals(listOf("a", "b"), list.setAll(listOf("a", "b")))
		assertEquals(listOf("a", "b", "x"), list)
	}
}
