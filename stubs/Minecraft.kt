// Stand-in for the Minecraft classes this library calls, under their intermediary names: only the
// members the library, its example and tests use. In a game the host provides these; the jar leaves them out.
package net.minecraft

open class class_1792

class class_1738(private val slot: class_1304) : class_1792() {
	fun method_7685(): class_1304 = slot
}

enum class class_1304 { field_6169, field_6174, field_6172, field_6166 }

data class class_2960(val namespace: String, val path: String) {
	override fun toString() = "$namespace:$path"

	companion object {
		/**
		 * An id without a colon gives null in this stub, while Minecraft's parser reads it in the
		 * minecraft namespace; unlike Minecraft, it does not check which characters are allowed.
		 */
		fun method_12829(text: String): class_2960? =
			text.split(":").takeIf { it.size == 2 && it.none(String::isEmpty) }?.let { class_2960(it[0], it[1]) }
	}
}

/** A defaulted registry: unknown ids give the default value, unknown values the default id. */
class class_2378<T>(private val defaultId: class_2960, private val defaultValue: T) {
	private val values = mutableMapOf(defaultId to defaultValue)
	private val ids = mutableMapOf(defaultValue to defaultId)

	fun method_10223(id: class_2960?): T = values[id] ?: defaultValue

	fun method_10221(value: T): class_2960 = ids[value] ?: defaultId

	companion object {
		val field_11142 = class_2378<class_1792>(class_2960("minecraft", "air"), class_1792())

		fun <V, T : V> method_10226(registry: class_2378<V>, id: String, value: T): T {
			val identifier = requireNotNull(class_2960.method_12829(id)) { "Bad id $id" }
			registry.values[identifier] = value
			registry.ids[value] = identifier
			return value
		}
	}
}

/** A flat compound tag, written as SNBT `{key:value,...}`. */
class class_2487(private val entries: Map<String, String>) {
	fun method_10714() = entries.entries.joinToString(",", "{", "}") { "${it.key}:${it.value}" }
}

class class_2522 {
	companion object {
		fun method_10718(text: String): class_2487 {
			// Only flat, unquoted compounds parse here, and bad text fails with
			// IllegalArgumentException, not Minecraft's syntax exception.
			require(text.startsWith("{") && text.endsWith("}")) { "Not a compound: $text" }
			val body = text.substring(1, text.length - 1)
			return class_2487(if (body.isEmpty()) emptyMap() else body.split(",").associate {
				val (key, value) = it.split(":", limit = 2)
				key to value
			})
		}
	}
}

class class_1799(private val item: class_1792, private val count: Int) {
	private var tag: class_2487? = null

	fun method_7909() = item
	fun method_7947() = count
	fun method_7969() = tag
	fun method_7980(tag: class_2487?) { this.tag = tag }
}

interface class_1263 {
	fun method_5439(): Int
	fun method_5438(slot: Int): class_1799
}

class class_2371<E> private constructor(list: MutableList<E>) : MutableList<E> by list {
	companion object {
		fun <E> method_10213(size: Int, default: E) = class_2371(MutableList(size) { default })
	}
}
