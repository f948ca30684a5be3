/*
 * Models the sign-in server's answers; AuthResponseTicket adds the ticket fields to the error
 * fields it inherits.
 */
package com.bralerex.pokemonpass.domain.model

/** An error answer of the sign-in server: messages, or a page the user must be sent to. */
open class AuthResponseError(val errors: List<String>? = null, val redirect: String? = null) {
    /**
     * False for both null and empty, so only a non-empty redirect counts.
     */
    fun hasRedirect() = !redirect.isNullOrEmpty()
}

/** The sign-in server's login form ticket; a failed login answers with the error fields too. */
class AuthResponseTicket(val loginTicket: String?, val execution: String?, errors: List<String>? = null, redirect: String? = null)
    : AuthResponseError(errors, redirect)
