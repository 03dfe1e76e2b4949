/*
 * Subclass of FileBase whose constructor passes its three arguments straight through.
 */
package app.io

import java.io.File

class ScopedFile : FileBase {

    constructor(file: File, otherFile: File? = null, path: String? = null) : super(
        file,
        otherFile,
        path
    )
}
