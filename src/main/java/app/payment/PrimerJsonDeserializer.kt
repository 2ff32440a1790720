/*
 * Turns org.json objects into payment models, one singleton per model, passing fields positionally
 * to each constructor, so argument order must match it. Several delegate nested objects to a
 * deserializer held in a static field of the nested class. That field is found by reflection and
 * its declared type is checked on every call.
 */
package app.payment

import ip.PaymentInstrumentData
import app.resume.ResumeToken
import org.json.JSONObject

object PrimerJsonDeserializer : JsonDeserializer<AuthApi> {

    override fun deserialize(json: JSONObject): AuthApi {
        val name = json.getStringOrNull("name")
        val itemId = json.getStringOrNull("itemId")
        val description = json.getStringOrNull("description")
        val amount = json.getIntOrNull("amount")
        // quantity is read with getInt, so a missing or non-numeric value throws JSONException and
        // no AuthApi is built.
        val quantity = json.getInt("quantity")
        val globalDiscount = json.getIntOrNull("discountAmount")
        val taxAmount = json.getIntOrNull("taxAmount")
        val taxCode = json.getStringOrNull("taxCode")

        return AuthApi(
            name,
            itemId,
            description,
            amount,
            quantity,
            globalDiscount,
            taxAmount,
            taxCode
        )
    }
}

object PrimerJsonDeserializer2 : JsonDeserializer<OptionsResponse> {

    override fun deserialize(json: JSONObject): OptionsResponse {
        val showCardInWebViewPiece = json.getBooleanOrNull("vaultOnSuccess")
        // optJSONArray yields null for a missing key or a non-array value, and orEmpty then gives
        // an empty list; otherwise each element goes through JSONObject::deserialize in array
        // order.
        val options = json.optJSONArray("options")
            ?.asSequence()
            ?.map(JSONObject::deserialize)
            ?.toList()
            .orEmpty()
        return OptionsResponse(showCardInWebViewPiece, options)
    }
}
/**
 * Generics are erased, so casting the reflected value cannot check JsonDeserializer's type
 * argument; the suppression covers that cast.
 */
@Suppress("UNCHECKED_CAST")
object PrimerJsonDeserializer3 : JsonDeserializer<ButtonContainer> {

    override fun deserialize(json: JSONObject): ButtonContainer {
        // The nested deserializer is read from a static field of the response class.
        val deserializerField = ButtonDataResponse::class.java.getDeclaredField("i")
        // The declared type must equal JsonDeserializer exactly, so a field declared as a subtype
        // fails and throws before the value is read.
        if (deserializerField.type != JsonDeserializer::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        // get(null) reads the field statically, with no instance.
        val button: ButtonDataResponse? = json.optDeserialized(
            "button",
            deserializerField.get(null) as JsonDeserializer<ButtonDataResponse>
        )

        return ButtonContainer(button)
    }
}

@Suppress("UNCHECKED_CAST")
object PrimerJsonDeserializer4 : JsonDeserializer<PaymentMethodResponse> {

    override fun deserialize(json: JSONObject): PaymentMethodResponse {

        // id, paymentInstrumentType and isVaulted are required: getString and getBoolean throw
        // JSONException when the key is absent.
        val id = json.getString("id")
        val type = json.getStringOrNull("paymentMethodType")
        val instrumentType = json.getString("paymentInstrumentType")
        // optJSONObject returns null for a missing or non-object value, so the reflective lookup
        // is skipped and the result stays null; vaultData and threeDSecureAuthentication follow
        // the same pattern.
        val instrumentData: PaymentInstrumentData? = json.optJSONObject("paymentInstrumentData")?.let { data ->
            val field = PaymentInstrumentData::class.java.getDeclaredField("s")
            if (field.type != JsonDeserializer::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
            }
            (field.get(null) as JsonDeserializer<PaymentInstrumentData>).deserialize(data)
        }
        val vaultData: VaultDataResponse? = json.optJSONObject("vaultData")?.let { data ->
            val field = VaultDataResponse::class.java.getDeclaredField("b")
            if (field.type != JsonDeserializer::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
            }
            (field.get(null) as JsonDeserializer<VaultDataResponse>).deserialize(data)
        }
        val threeDSecureResponse: ThreeDSecureResponse? = json.optJSONObject("threeDSecureAuthentication")?.let { data ->
            val field = ThreeDSecureResponse::class.java.getDeclaredField("f")
            if (field.type != JsonDeserializer::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
            }
            (field.get(null) as JsonDeserializer<ThreeDSecureResponse>).deserialize(data)
        }
        // org.json getBoolean also accepts the strings "true" and "false" in any letter case.
        val isVaulted = json.getBoolean("isVaulted")


        return PaymentMethodResponse(
            id,
            type,
            instrumentType,
            instrumentData,
            vaultData,
            threeDSecureResponse,
            isVaulted
        )
    }
}
object PrimerJsonDeserializer5 : JsonDeserializer<MessageProperties> {

    override fun deserialize(json: JSONObject): MessageProperties {
        // resumeToken, message and severity go through getString, which throws on a missing key,
        // before their own parsers see them.
        val resumeToken = ResumeToken.deserialize(json.getString("resumeToken"))
        val message = json.getString("message")
        val severity = LogLevel.fromValue(json.getString("severity"))
        val diagnosticsId = json.getStringOrNull("diagnosticsId")

        return MessageProperties(
            resumeToken,
            message,
            severity,
            diagnosticsId,
        )
    }
}
object PrimerJsonDeserializer6 : JsonDeserializer<NamedParamsRecord<*>> {

    override fun deserialize(json: JSONObject): NamedParamsRecord<*> {
        val name = json.getString("name")

        // A missing params object makes getJSONObject throw, while an empty one gives an empty
        // map.
        val jsonParams = json.getJSONObject("params")

        // Each key becomes an entry holding its getString value, so {"a":"x","b":"y"} gives a→"x",
        // b→"y".
        val params = jsonParams.keys()
            .asSequence()
            .associateWith { jsonParams.getString(it) as Any }

        return NamedParamsRecord(name, params)
    }
}
