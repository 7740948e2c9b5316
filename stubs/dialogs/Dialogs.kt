// Stand-in for the prompts shown in the primary and secondary sections.
package dialogs

open class PrimaryPrompt

open class SecondaryPrompt
