/*
 * Holds a list of items that starts empty and is changed in place.
 */
package model

class ItemHolder {
    val items = ArrayList<Item>()
}
