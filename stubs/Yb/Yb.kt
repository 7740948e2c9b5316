// Stand-in for obfuscated content values passed between composables and reducers.
package Yb

open class c_2

open class v_2
