// Stand-in for the serializable callback function types.
package functions

interface NoArgCallback : Function0<Any?>, java.io.Serializable

interface OneArgCallback : Function1<Any?, Any?>, java.io.Serializable
