/*
 * Carries one string; getInstance builds a new wrapper on every call.
 */
package com.cytaria.allpeople.wifi.bean

/** An EventBus message. */
class MessageWrap private constructor(val message: String) {

    companion object {
        fun getInstance(message: String) = MessageWrap(message)
    }
}
