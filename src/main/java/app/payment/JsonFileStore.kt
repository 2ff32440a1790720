/*
 * Stores analytics events as a single JSON array in the provider's file, and exposes reading as a
 * flow built from FileStoreFlowBlock. Each write replaces the whole file, and writes are
 * serialized on this instance's monitor.
 */
package app.payment

import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray

class JsonFileStore(@JvmField val fileProvider: AnalyticsFileProvider) : EventStore {

    fun write(payload: List<AnalyticsEvent>) {
        synchronized(this) {
            // Opening the stream truncates the file, so an exception during serialization leaves
            // it empty.
            FileOutputStream(fileProvider.getFile()).use { fos ->
                val jsonArray = JSONArray()
                // The serializer is looked up in the static field c and type-checked again for
                // every event.
                payload.map { event ->
                    val declaredField = AnalyticsEvent::class.java.getDeclaredField("c")
                    if (declaredField.type != JSONSerializer::class.java) {
                        throw IllegalStateException("Serializer is not of the type JSONSerializer")
                    }
                    @Suppress("UNCHECKED_CAST")
                    val serializer = declaredField.get(null) as JSONSerializer<AnalyticsEvent>
                    jsonArray.put(serializer.serialize(event))
                }
                fos.write(jsonArray.toString().toByteArray())
                fos.flush()
            }
        }
    }

    override fun read(): Flow<Any?> {
        return flow(FileStoreFlowBlock(this, 2))
    }
}
