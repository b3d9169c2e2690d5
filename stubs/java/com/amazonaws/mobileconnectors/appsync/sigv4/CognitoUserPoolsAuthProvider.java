// Stand-in for com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider of the AWS
// AppSync Android SDK (com.amazonaws:aws-android-sdk-appsync), which no public registry serves.
// Only the member the app implements: the Cognito user-pool token that authorises each request.
package com.amazonaws.mobileconnectors.appsync.sigv4;

public interface CognitoUserPoolsAuthProvider {
    String getLatestAuthToken();
}
