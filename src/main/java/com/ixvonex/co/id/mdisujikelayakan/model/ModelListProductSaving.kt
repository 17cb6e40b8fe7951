package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * One savings product of a member (uk_productsavingbranch) with its deposit.
 */
class ModelListProductSaving(
    var productid: String? = null,
    var productname: String? = null,
    var deposit: String? = null,
    var flag: String? = null,
    var kode_uk: String? = null,
    var kode_ukprodsav: String? = null
)
