// Stand-in for the update manager library (not served by any Maven registry here). The code only declares
// a field of this type and never creates or calls it, so the class has no members.
package com.sanojpunchihewa.updatemanager

class UpdateManager private constructor()
