/*
 * Result filter that accepts a parsed unit entity only when it is non-null.
 */
package app.httpdns.domainunit

import com.heytap.httpdns.domainUnit.DomainUnitEntity

object NonNullEntityCheck : (DomainUnitEntity?) -> Boolean {
  override fun invoke(item: DomainUnitEntity?) = item != null
}
