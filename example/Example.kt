/*
 * Registers two items, defines a Chest inventory with its SerializableChest surrogate, then
 * round-trips a chest and a single tagged stack through JSON and prints each stack.
 * ChestSerializer pairs the surrogate's generated serializer with its companion: getSerializable
 * turns a Chest into a SerializableChest, and toInventory builds a Chest back from the decoded
 * items. The items must be registered before any stack is made, because describe reads ids back
 * from the same registry.
 */
package example

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import net.minecraft.*
import uk.valvavel.kinventory.model.SerializableInventory
import uk.valvavel.kinventory.model.SerializableItemStack
import uk.valvavel.kinventory.model.SerializableItemStack.Companion.serializable
import uk.valvavel.kinventory.model.SurrogateInventorySerializer
import uk.valvavel.kinventory.serializers.ItemStackSerializer
import uk.valvavel.kinventory.serializers.NotSerializable
import uk.valvavel.kinventory.utils.items
import uk.valvavel.kinventory.utils.setAll

// The host's part: items in the item registry.
val air = class_2378.field_11142.method_10223(null)
val stone = class_2378.method_10226(class_2378.field_11142, "minecraft:stone", class_1792())
/**
 * The helmet carries slot field_6169, which the armour test expects to survive a round trip.
 */
val helmet = class_2378.method_10226(class_2378.field_11142, "minecraft:iron_helmet", class_1738(class_1304.field_6169))

// The mod's part: its inventory, the inventory's surrogate and serializer.
class Chest(size: Int) : class_1263 {
	// Every slot starts as an empty air stack (count 0), and the slot count is fixed by the
	// constructor.
	val stacks = class_2371.method_10213(size, class_1799(air, 0))
	override fun method_5439() = stacks.size
	override fun method_5438(slot: Int) = stacks[slot]
}

/**
 * stacks is transient and defaulted, so the generated serializer skips it as a property, and the
 * list reaches the base class only through its constructor.
 */
@Serializable
class SerializableChest(@Transient private val stacks: List<SerializableItemStack> = emptyList()) :
	SerializableInventory<@Serializable(with = NotSerializable::class) Chest>(stacks) {
	/**
	 * The rebuilt chest has exactly as many slots as there were items, and setAll fills them from
	 * slot 0.
	 */
	override fun toInventory() = Chest(items.size).also { it.stacks.setAll(items.map(SerializableItemStack::toItemStack)) }

	/**
	 * The companion is what ChestSerializer calls to build the surrogate, reading every slot
	 * through items.
	 */
	companion object : SerializableInventoryCompanion<Chest, SerializableChest> {
		override fun getSerializable(inventory: Chest) = SerializableChest(inventory.items.map { it.serializable() })
	}
}

object ChestSerializer : SurrogateInventorySerializer<Chest, SerializableChest>(SerializableChest.serializer(), SerializableChest)

fun main() {
	val tagged = class_1799(stone, 5).apply { method_7980(class_2522.method_10718("{display:1}")) }
	/**
	 * Three slots but two stacks, so slot 2 keeps its empty air stack and is serialized too.
	 */
	val chest = Chest(3).apply { stacks.setAll(listOf(tagged, class_1799(helmet, 1))) }
	val json = Json.encodeToString(ChestSerializer, chest)
	println(json)
	Json.decodeFromString(ChestSerializer, json).items.forEach(::describe)
	val stackJson = Json.encodeToString(ItemStackSerializer, tagged)
	println(stackJson)
	describe(Json.decodeFromString(ItemStackSerializer, stackJson))
}

/**
 * Prints the registry id, the count and the tag as SNBT, or "null" when the stack has no tag.
 */
fun describe(stack: class_1799) =
	println("${class_2378.field_11142.method_10221(stack.method_7909())} x${stack.method_7947()} ${stack.method_7969()?.method_10714()}")
