package uk.valvavel.kinventory.utils

import net.minecraft.class_1263
import net.minecraft.class_1799

/** All the items in the inventory, in order */
val class_1263.items: List<class_1799> get() {
	val list = mutableListOf<class_1799>()

	// Adding in slot order keeps each list index equal to its slot number.
	for (slot in 0 until method_5439()) {
		list.add(slot, method_5438(slot))
	}

	return list
}
