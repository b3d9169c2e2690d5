/*
 * Treats its argument as a numeric index into items and returns the mapper applied to that item.
 */
package dordalin

class IndexedItemMapper(mapper: Function1<Any?, Any?>, items: List<Any?>): Function1<Any?, Any?> {
    private val _mapper = mapper
    private val _items = items

    override fun invoke(p1: Any?): Any? {
        return _mapper.invoke(_items[(p1 as Number).toInt()])
    }
}
