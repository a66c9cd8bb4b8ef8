/*
 * Overwrites the leading slots with elements in order, returning them as a List.
 */
package uk.valvavel.kinventory.utils

import net.minecraft.class_2371

fun <E> class_2371<E>.setAll(elements: Iterable<E>): List<E> {
	elements.forEachIndexed { index, element -> this[index] = element }
	return elements.toList()
}
