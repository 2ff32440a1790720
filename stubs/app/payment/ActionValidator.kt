// Stand-ins for the card-checkout SDK's session and action models (the SDK is not served): a
// session event with its customer details, the handler whose processor runs for a session, and
// actions whose payload type a registry checks.
package app.payment

import kotlin.reflect.KClass

class SessionDetails(val identifier: String?)

class CheckoutSession(val details: SessionDetails?)

class SessionEvent(val session: CheckoutSession)

fun interface SessionProcessor {
    suspend fun process(identifier: String)
}

class SessionActionHandler(val processor: SessionProcessor)

/** An action by its key, with its payload. */
class ActionRequest(val key: String, val payload: Any)

/** What an action's payload must be; null means no type is given. */
class ActionDefinition(val expectedType: KClass<*>?)

/** The payload types of the actions, by key; an unknown key has no type. */
class ActionRegistry(private val definitions: Map<String, ActionDefinition> = emptyMap()) {
    fun lookup(key: String): ActionDefinition = definitions[key] ?: ActionDefinition(null)
}

class ActionValidator(val registry: ActionRegistry)

class PayloadTypeMismatchException(
    val key: String,
    val actualType: KClass<*>,
    val expectedType: KClass<*>?
) : IllegalArgumentException("Action $key carries a ${actualType.qualifiedName}, expected ${expectedType?.qualifiedName}")
