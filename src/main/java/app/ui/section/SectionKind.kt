/*
 * The two kinds SaveCardSection.render accepts.
 */
package app.ui.section

enum class SectionKind { Checkbox, Mandate }
