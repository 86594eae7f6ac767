// Stand-in for the maker's old core library, which no registry serves: only what this app calls.
package com.braririo.old_core.app.data.api

/**
 * The old core's API endpoints; the app calls none of them.
 */
interface CoreApiApp
