/*
 * Holds an address as a read-only list of text lines.
 */
package app.address

class AddressController(val lines: List<String>)
