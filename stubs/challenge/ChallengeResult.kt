// Stand-in for the 3DS2 challenge result handed back to the transaction screen.
package challenge

open class ChallengeResult
