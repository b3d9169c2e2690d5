/*
 * Copies one chat message's six string fields out of any of three generated GraphQL types: a
 * conversation subscription event, a conversation messages query result, or a sent-message
 * mutation result. Each constructor reads the same accessors, so callers get one common type
 * whatever the source.
 */
package co.talvivia.v2.quitgenius.model.appsync

import app.coach.GetQuitCoachConversationMessagesQuery
import app.coach.QuitCoachConversationSubscription
import app.coach.SendQuitCoachConversationMessageMutation

/**
 * Fields are read-only and set once by whichever constructor runs.
 */
class AppSyncChatMessage {
	val id: String
	val identityId: String
	val sender: String
	val quitCoach: String
	val parts: String
	val created: String

	constructor(message: QuitCoachConversationSubscription.QuitCoachConversation) {
		id = message.id()
		identityId = message.identityId()
		sender = message.sender()
		quitCoach = message.quitCoach()
		parts = message.parts()
		created = message.created()
	}

	constructor(message: GetQuitCoachConversationMessagesQuery.Message) {
		id = message.id()
		identityId = message.identityId()
		sender = message.sender()
		quitCoach = message.quitCoach()
		parts = message.parts()
		created = message.created()
	}

	constructor(message: SendQuitCoachConversationMessageMutation.SentMessage) {
		id = message.id()
		identityId = message.identityId()
		sender = message.sender()
		quitCoach = message.quitCoach()
		parts = message.parts()
		created = message.created()
	}
}
