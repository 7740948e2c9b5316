// Stand-in for a settings source (called members only).
package P7

interface b_2 { fun a(forceRefresh: Boolean): Any? }
