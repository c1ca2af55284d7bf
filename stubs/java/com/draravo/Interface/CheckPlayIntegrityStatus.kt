// Stand-in for the Play-integrity licence check's callback (see com.draravo.integrity.AppProtector).
package com.draravo.Interface

interface CheckPlayIntegrityStatus {
    fun onSuccess()
}
