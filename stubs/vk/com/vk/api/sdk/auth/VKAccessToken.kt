// Stand-in for the VK SDK's access token: the signed-in user's id and token.
package com.vk.api.sdk.auth

class VKAccessToken(val userId: Int, val accessToken: String)
