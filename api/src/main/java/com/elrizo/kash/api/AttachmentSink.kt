package com.elrizo.kash.api

/**
 * Receives files produced by utilities (PDFs, etc.) and returns the index
 * assigned to each one.
 */
interface AttachmentSink {
    /**
     * @param path Path of the file to attach.
     * @param mimeType MIME type (e.g. "application/pdf").
     * @param sizeBytes Size of the file in bytes.
     * @param fileName Name shown for the attachment.
     * @return Index assigned to the attachment.
     */
    suspend fun add(path: String, mimeType: String, sizeBytes: Long, fileName: String): Int
}
