// Stand-in for a renamed one-argument callback type.
package Hb

interface c_2 : (Any?) -> Any?
