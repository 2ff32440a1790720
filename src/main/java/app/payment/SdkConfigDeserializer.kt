/*
 * Turns a JSON object into an AnalyticsUIEventRequest. The nested "device" and "properties"
 * objects are parsed by deserializers read by reflection from static fields of DeviceData and
 * EventProperties. Top-level strings and the createdAt long fill the rest of the request.
 */
package app.payment

import mapping.SdkIntegrationTypeMapper
import org.json.JSONObject

class SdkConfigDeserializer : ResultParser {

    override fun parse(instance: JSONObject): PlainMarker = with(instance) {
        val deviceField = DeviceData::class.java.getDeclaredField("k")
        // The field's type is checked before get(null), so a mismatched field fails with
        // IllegalStateException rather than a later cast error.
        if (deviceField.type != ResultParser::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        val device = SdkUtils.parseNested(this, "device", deviceField.get(null) as ResultParser) as DeviceData
        val propertiesField = EventProperties::class.java.getDeclaredField("g")
        if (propertiesField.type != ResultParser::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        val properties =
            SdkUtils.parseNested(this, "properties", propertiesField.get(null) as ResultParser) as EventProperties
        // getString and getLong throw JSONException when their keys are missing, so those keys are
        // required; the four optional keys become null through getStringOrNull.
        AnalyticsUIEventRequest(
            device,
            properties,
            getString("appIdentifier"),
            getString("sdkSessionId"),
            SdkIntegrationTypeMapper.indexOf(getString("sdkIntegrationType")),
            getString("checkoutSessionId"),
            SdkUtils.getStringOrNull(this, "clientSessionId"),
            SdkUtils.getStringOrNull(this, "orderId"),
            SdkUtils.getStringOrNull(this, "primerAccountId"),
            SdkUtils.getStringOrNull(this, "analyticsUrl"),
            1,
            getLong("createdAt")
        )
    }
}
