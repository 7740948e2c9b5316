package app.payment.functions

/** Content type of the lazy item at an index: the simple class name of that list element. */
class ContentTypeFunction(val kind: Int, val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = list[index]?.javaClass?.simpleName
}
