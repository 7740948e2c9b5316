/*
 * Two field looks, Outlined and Filled, as a plain enum.
 */
package app.style

enum class FieldStyle { Outlined, Filled }
