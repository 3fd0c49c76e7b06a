// Stand-in for BRVAH 3 (com.chad.library, not served): a row that names its view type.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
