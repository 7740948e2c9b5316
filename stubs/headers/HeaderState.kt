// Stand-in for the header banner's state.
package headers

open class HeaderState
