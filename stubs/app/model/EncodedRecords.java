// Stand-ins for the records that Firebase's encoders in this package write (Firebase is not served);
// the encoders only cast to them.
package app.model;

final class BaseEvent {
}

final class RecordA7 {
}

final class RecordB6 {
}

final class RecordB7 {
}

final class RecordC6 {
}

final class RecordC7 {
}

final class RecordD5 {
}

final class RecordD6 {
}

final class RecordE5 {
}

final class RecordE6 {
}

final class RecordF5 {
}

final class RecordF6 {
}

final class RecordW {
}

final class RecordX {
}

final class RecordY {
}

final class RecordY6 {
}

final class RecordZ {
}

final class RecordZ6 {
}

final class SignupRequest {
}
