package model

/** A document's data, as a document state holds it. */
class DocumentData
