package com.ixvonex.co.id.mdisujikelayakan.model

// The history list shows the same member rows as the approve list.
typealias ModelListAgtRiwayatManager = ModelListAgtApproveManager
