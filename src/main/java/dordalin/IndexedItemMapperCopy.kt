/*
 * Maps the item at the argument's index; a non-Number argument throws ClassCastException, and an
 * out-of-range index throws IndexOutOfBoundsException.
 */
package dordalin

class IndexedItemMapperCopy(mapper: Function1<Any?, Any?>, items: List<Any?>): Function1<Any?, Any?> {
    private val _mapper = mapper
    private val _items = items;

    override fun invoke(p1: Any?): Any? {
        return _mapper.invoke(_items[(p1 as Number).toInt()])
    }
}
