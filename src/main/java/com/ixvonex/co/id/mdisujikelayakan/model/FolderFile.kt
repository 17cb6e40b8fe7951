package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * One row of a folder/file list: a drawable, a name and a date, or a section title (section =
 * true, name is the title).
 */
class FolderFile(
    var image: Int = 0,
    var name: String? = null,
    var date: String? = null,
    var section: Boolean = false
)
