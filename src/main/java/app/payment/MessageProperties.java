/*
 * Value type for a logged message: an int-coded type and severity, the message text and an
 * optional diagnostics id. equals compares all four fields, hashCode combines the same four
 * through shared helpers, and toString prints the coded fields by name rather than number.
 * CONVERTER and PARSER are shared static instances built with 2 and 1.
 */
package app.payment;

import binding.ItemBinder;
import app.observers2.IntHashing;
import subscription.HashCombiner;
import app.util.NullSafeEquals;

public final class MessageProperties extends BaseProperties {
    public static final TypeConverter CONVERTER = new MessageTypeConverter(2);
    public static final ResultParser PARSER = new PrimerJsonDeserializer(1);
    public final int messageType;
    public final String message;
    public final int severity;
    public final String diagnosticsId;

    public MessageProperties(int messageType, String message, int severity, String diagnosticsId) {
        this.messageType = messageType;
        this.message = message;
        this.severity = severity;
        this.diagnosticsId = diagnosticsId;
    }

    @Override
    public int hashCode() {
        // The hash is built in field order. messageType goes through IntHashing.ordinal and is
        // multiplied by 31. message is folded in by SdkUtils.hashWith, and severity by
        // HashCombiner.combine with multiplier 31. Finally the diagnosticsId hash, or 0 when it is
        // null, is added without a further multiply.
        int i = IntHashing.ordinal(this.messageType) * 31;
        int j = SdkUtils.hashWith(this.message, i);
        int hash = HashCombiner.combine(this.severity, j, 31);
        String diagnosticsId = this.diagnosticsId;
        return hash + (diagnosticsId == null ? 0 : diagnosticsId.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageProperties)) {
            return false;
        }
        MessageProperties messageProperties = (MessageProperties) obj;
        if (this.messageType != messageProperties.messageType) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.message, messageProperties.message)) {
            return false;
        }
        if (this.severity != messageProperties.severity) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.diagnosticsId, messageProperties.diagnosticsId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = SdkUtils.toStringBuilder("MessageProperties(messageType=");
        // messageType prints through ItemBinder.nameOf and severity through
        // LogLevels.levelNameOrNull. The last field goes through SdkUtils.finish, whose result is
        // returned.
        sb.append(ItemBinder.nameOf(this.messageType));
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", severity=");
        sb.append(LogLevels.levelNameOrNull(this.severity));
        sb.append(", diagnosticsId=");
        return SdkUtils.finish(sb, this.diagnosticsId);
    }
}
