/*
 * Searches a media node tree depth-first for the MediaItem whose id equals a target string. Each
 * container kind is expanded into its children, whose holders are resolved to nodes before
 * recursing. firstNotNullOfOrNull stops at the first match, so later siblings are never resolved.
 */
package video.player

import androidx.appcompat.app.a_2
import core.SourceProvider
import expression.ViewData
import model.ArrayNode
import model.ListNode
import model.ListWrapper
import model.MapNode
import model.MediaItem
import model.MediaNode
import model.Playlist
import model.SetNode
import model.WrapperNode

class MediaFinder(val source: SourceProvider) {

    companion object {
        @JvmStatic
        fun findNodeById(node: MediaNode, target: String, resolver: ViewData): MediaItem? {
            return when (node) {
                is MediaItem -> if (node.id == target) node else null
                is ListNode  -> a_2.g(node, resolver)
                    .firstNotNullOfOrNull { findNodeById(it.holder.resolve(), target, it.resolver) }
                is SetNode   -> a_2.f(node, resolver)
                    .firstNotNullOfOrNull { findNodeById(it.holder.resolve(), target, it.resolver) }
                is ArrayNode -> a_2.L(node)
                    .firstNotNullOfOrNull { findNodeById(it.resolve(), target, resolver) }
                is MapNode   -> a_2.h(node, resolver)
                    .firstNotNullOfOrNull { findNodeById(it.holder.resolve(), target, it.resolver) }
                is WrapperNode -> node.items.asSequence()
                    .firstNotNullOfOrNull { findNodeById(it.holder.resolve(), target, resolver) }
                is ListWrapper -> node.children?.asSequence()
                    ?.firstNotNullOfOrNull { findNodeById(it.resolve(), target, resolver) }
                is Playlist -> node.entries.asSequence()
                    .mapNotNull { it.holder?.resolve() }
                    .firstNotNullOfOrNull { findNodeById(it, target, resolver) }
                else -> null
            }
        }
    }
}
