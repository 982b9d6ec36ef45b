/*
 * Immutable record of a page id and title, with access and redirect flags held as strings.
 */
package `in`.privevex.models

data class UserModuleAccessModel(val page_id: Int, val page_title: String, val ispage_access: String, val isRedirect: String)
