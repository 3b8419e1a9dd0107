/*
 * Fetches and updates the user's profile over the network: each suspend method builds a
 * RetrofitInstance from the stored cert, url and context, then forwards the request body to the
 * matching API call and returns its UserDetailModel.
 */
package id.co.bratetix.emadosandroid.features.user.data

import android.content.Context

import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.api.RetrofitInstance
import id.co.bratetix.emadosandroid.model.UserDetailModel

class UserRepository(
  val context: Context,
  private val url: String,
  private val cert: String,
) {

  suspend fun detailProfileApi(
    req: RequestBodyApi
  ): UserDetailModel {
    return RetrofitInstance(
      cert,
      url,
      context
    ).RETROFIT_INSTANCE.detailProfileApi(req)
  }

  suspend fun updateProfileApi(
    req: RequestBodyApi
  ): UserDetailModel {
    return RetrofitInstance(
      cert,
      url,
      context
    ).RETROFIT_INSTANCE.updateProfileApi(req)
  }

}
