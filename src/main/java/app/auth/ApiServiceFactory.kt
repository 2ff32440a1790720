/*
 * Returns ob_2.b.a.a() cast to qb_2, then its a() result.
 */
package app.auth

import m8.ob_2
import m8.qb_2
import w8.s1_2
import w8.t1_2
import w8.u1_2

object ApiServiceFactory : s1_2 {
  override fun a(): Any? {
    val config: t1_2 = u1_2.b
    return (ob_2.b.a.a() as qb_2).a()
  }
}
