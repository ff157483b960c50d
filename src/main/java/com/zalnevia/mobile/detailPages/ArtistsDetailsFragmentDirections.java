/*
 * Lists where the artist details screen can navigate. There are three local actions, each carrying
 * one required string: to RecentlyAddedAlbulmSeeAllFragment with recentAlbum, to
 * RecentlyAddedSongsSeeAllFragment with recentSongs, and to AlbumDetailFragment with album_id.
 * Seven more global actions forward to NavGraphDirections. Each local action object keeps its
 * argument in a HashMap, hands it out as a fresh Bundle through getArguments, and names its graph
 * action through getActionId. equals and hashCode combine that argument with the action id.
 */
package com.zalnevia.mobile.detailPages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zalnevia.mobile.NavGraphDirections;
import com.zalnevia.mobile.NavGraphDirections.ActionGlobalBrowseFragment;
import com.zalnevia.mobile.R;

import java.util.HashMap;

public class ArtistsDetailsFragmentDirections {
	/**
	 * There are no instances; every member is a static factory.
	 */
	private ArtistsDetailsFragmentDirections() {
	}

	@NonNull
	public static ActionArtistsDetailsFragmentToRecentlyAddedAlbulmSeeAllFragment actionArtistsDetailsFragmentToRecentlyAddedAlbulmSeeAllFragment(
			@NonNull String recentAlbum) {
		// A null recentAlbum makes the action's constructor throw IllegalArgumentException.
		return new ActionArtistsDetailsFragmentToRecentlyAddedAlbulmSeeAllFragment(recentAlbum);
	}

	@NonNull
	public static ActionArtistsDetailsFragmentToRecentlyAddedSongsSeeAllFragment actionArtistsDetailsFragmentToRecentlyAddedSongsSeeAllFragment(
			@NonNull String recentSongs) {
		// A null recentSongs is refused in the same way, by the action's constructor.
		return new ActionArtistsDetailsFragmentToRecentlyAddedSongsSeeAllFragment(recentSongs);
	}

	@NonNull
	public static ActionArtistsDetailsFragmentToAlbumDetailFragment actionArtistsDetailsFragmentToAlbumDetailFragment(
			@NonNull String albumId) {
		// album_id is the same key AlbumDetailFragmentArgs.fromBundle reads, so the string given
		// here is what that class returns from getAlbumId.
		return new ActionArtistsDetailsFragmentToAlbumDetailFragment(albumId);
	}

	@NonNull
	public static NavDirections actionGlobalDiscoverFragment() {
		// The global actions are forwarded unchanged, so their arguments and rules come from
		// NavGraphDirections.
		return NavGraphDirections.actionGlobalDiscoverFragment();
	}

	@NonNull
	public static ActionGlobalBrowseFragment actionGlobalBrowseFragment(@NonNull String recentSongs) {
		return NavGraphDirections.actionGlobalBrowseFragment(recentSongs);
	}

	@NonNull
	public static NavDirections actionGlobalLibraryFragment() {
		return NavGraphDirections.actionGlobalLibraryFragment();
	}

	@NonNull
	public static NavDirections actionGlobalSearchFragment() {
		return NavGraphDirections.actionGlobalSearchFragment();
	}

	@NonNull
	public static NavDirections actionGlobalMoreFragment() {
		return NavGraphDirections.actionGlobalMoreFragment();
	}

	@NonNull
	public static NavDirections actionGlobalAuthenticationActivity() {
		return NavGraphDirections.actionGlobalAuthenticationActivity();
	}

	@NonNull
	public static NavDirections actionGlobalFullPlayerFragment() {
		return NavGraphDirections.actionGlobalFullPlayerFragment();
	}

	public static class ActionArtistsDetailsFragmentToRecentlyAddedAlbulmSeeAllFragment implements NavDirections {
		/**
		 * Holds recentAlbum under that exact key, and only the constructor and setRecentAlbum
		 * write to it, both after refusing null.
		 */
		private final HashMap arguments = new HashMap();

		private ActionArtistsDetailsFragmentToRecentlyAddedAlbulmSeeAllFragment(
				@NonNull String recentAlbum) {
			if (recentAlbum == null) {
				throw new IllegalArgumentException(
						"Argument \"recentAlbum\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("recentAlbum", recentAlbum);
		}

		/**
		 * Returns this for chaining, but it changes the object in place, so an instance already
		 * stored in a HashSet or HashMap will hash differently afterwards.
		 */
		@NonNull
		public ActionArtistsDetailsFragmentToRecentlyAddedAlbulmSeeAllFragment setRecentAlbum(
				@NonNull String recentAlbum) {
			if (recentAlbum == null) {
				throw new IllegalArgumentException(
						"Argument \"recentAlbum\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("recentAlbum", recentAlbum);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		@NonNull
		public Bundle getArguments() {
			// Built fresh on each call from the current map, so a setRecentAlbum made before the
			// next call is reflected in that call.
			Bundle __result = new Bundle();
			if (arguments.containsKey("recentAlbum")) {
				String recentAlbum = (String) arguments.get("recentAlbum");
				__result.putString("recentAlbum", recentAlbum);
			}
			return __result;
		}

		@NonNull
		public String getRecentAlbum() {
			return (String) arguments.get("recentAlbum");
		}

		@Override
		@SuppressWarnings("unchecked")
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			com.zalnevia.mobile.detailPages.ArtistsDetailsFragmentDirections.ActionArtistsDetailsFragmentToRecentlyAddedAlbulmSeeAllFragment that = (com.zalnevia.mobile.detailPages.ArtistsDetailsFragmentDirections.ActionArtistsDetailsFragmentToRecentlyAddedAlbulmSeeAllFragment) object;
			if (arguments.containsKey("recentAlbum") != that.arguments.containsKey("recentAlbum")) {
				return false;
			}
			if (getRecentAlbum() != null ? !getRecentAlbum().equals(that.getRecentAlbum())
					: that.getRecentAlbum() != null) {
				return false;
			}
			// Included so equals checks the same two inputs that hashCode mixes in.
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = 1;
			result = 31 * result + (getRecentAlbum() != null ? getRecentAlbum().hashCode() : 0);
			// With recentAlbum "a", the first step gives 31 + 97 = 128, and this step gives 128 *
			// 31 = 3968 plus the resource id.
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionArtistsDetailsFragmentToRecentlyAddedAlbulmSeeAllFragment(actionId=" + getActionId()
					+ "){" + "recentAlbum=" + getRecentAlbum() + "}";
		}

		@Override
		public int getActionId() {
			// Navigation uses this graph action id to pick the destination, and equals, hashCode
			// and toString also include it.
			return R.id.action_artistsDetailsFragment_to_recentlyAddedAlbulmSeeAllFragment;
		}
	}
	/**
	 * Same shape as the recentAlbum action, but keyed by recentSongs; its own action id keeps it
	 * unequal to the other two actions even when the strings match.
	 */
	public static class ActionArtistsDetailsFragmentToRecentlyAddedSongsSeeAllFragment implements NavDirections {
		private final HashMap arguments = new HashMap();

		private ActionArtistsDetailsFragmentToRecentlyAddedSongsSeeAllFragment(
				@NonNull String recentSongs) {
			if (recentSongs == null) {
				throw new IllegalArgumentException(
						"Argument \"recentSongs\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("recentSongs", recentSongs);
		}

		@NonNull
		public ActionArtistsDetailsFragmentToRecentlyAddedSongsSeeAllFragment setRecentSongs(
				@NonNull String recentSongs) {
			if (recentSongs == null) {
				throw new IllegalArgumentException(
						"Argument \"recentSongs\" is marked as non-null but was passed a null value.");
			}
			// The setter repeats the constructor's null check, so the stored value cannot become
			// null after construction.
			this.arguments.put("recentSongs", recentSongs);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		@NonNull
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			// The key is put in by the constructor, so in practice the returned Bundle carries one
			// string under recentSongs.
			if (arguments.containsKey("recentSongs")) {
				String recentSongs = (String) arguments.get("recentSongs");
				__result.putString("recentSongs", recentSongs);
			}
			return __result;
		}

		@NonNull
		public String getRecentSongs() {
			return (String) arguments.get("recentSongs");
		}

		@Override
		@SuppressWarnings("unchecked")
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			com.zalnevia.mobile.detailPages.ArtistsDetailsFragmentDirections.ActionArtistsDetailsFragmentToRecentlyAddedSongsSeeAllFragment that = (com.zalnevia.mobile.detailPages.ArtistsDetailsFragmentDirections.ActionArtistsDetailsFragmentToRecentlyAddedSongsSeeAllFragment) object;
			if (arguments.containsKey("recentSongs") != that.arguments.containsKey("recentSongs")) {
				return false;
			}
			if (getRecentSongs() != null ? !getRecentSongs().equals(that.getRecentSongs())
					: that.getRecentSongs() != null) {
				return false;
			}
			// Objects of this class can only differ here if getActionId changes, since the id
			// comes from a single resource constant.
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = 1;
			// A null string would contribute 0, but the constructor and setter never store null
			// here.
			result = 31 * result + (getRecentSongs() != null ? getRecentSongs().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionArtistsDetailsFragmentToRecentlyAddedSongsSeeAllFragment(actionId=" + getActionId()
					+ "){" + "recentSongs=" + getRecentSongs() + "}";
		}

		@Override
		public int getActionId() {
			return R.id.action_artistsDetailsFragment_to_recentlyAddedSongsSeeAllFragment;
		}
	}

	/**
	 * Carries album_id, the key AlbumDetailFragmentArgs requires, so navigating with this action
	 * supplies what that class checks for.
	 */
	public static class ActionArtistsDetailsFragmentToAlbumDetailFragment implements NavDirections {
		private final HashMap arguments = new HashMap();

		private ActionArtistsDetailsFragmentToAlbumDetailFragment(@NonNull String albumId) {
			if (albumId == null) {
				throw new IllegalArgumentException(
						"Argument \"album_id\" is marked as non-null but was passed a null value.");
			}
			// Stored under album_id and not albumId, because the getArguments Bundle must use the
			// key name the destination reads.
			this.arguments.put("album_id", albumId);
		}

		@NonNull
		public ActionArtistsDetailsFragmentToAlbumDetailFragment setAlbumId(
				@NonNull String albumId) {
			if (albumId == null) {
				throw new IllegalArgumentException(
						"Argument \"album_id\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("album_id", albumId);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		@NonNull
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (arguments.containsKey("album_id")) {
				String albumId = (String) arguments.get("album_id");
				__result.putString("album_id", albumId);
			}
			return __result;
		}

		@NonNull
		public String getAlbumId() {
			return (String) arguments.get("album_id");
		}

		@Override
		@SuppressWarnings("unchecked")
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			com.zalnevia.mobile.detailPages.ArtistsDetailsFragmentDirections.ActionArtistsDetailsFragmentToAlbumDetailFragment that = (com.zalnevia.mobile.detailPages.ArtistsDetailsFragmentDirections.ActionArtistsDetailsFragmentToAlbumDetailFragment) object;
			if (arguments.containsKey("album_id") != that.arguments.containsKey("album_id")) {
				return false;
			}
			if (getAlbumId() != null ? !getAlbumId().equals(that.getAlbumId())
					: that.getAlbumId() != null) {
				return false;
			}
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = 1;
			result = 31 * result + (getAlbumId() != null ? getAlbumId().hashCode() : 0);
			// For album id "a", this gives (31 + 97) * 31 = 3968 plus the resource id returned
			// below.
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionArtistsDetailsFragmentToAlbumDetailFragment(actionId=" + getActionId()
					+ "){" + "albumId=" + getAlbumId() + "}";
		}

		@Override
		public int getActionId() {
			// This id differs from the two see-all actions, so equals treats the three action
			// types as unequal even with the same string.
			return R.id.action_artistsDetailsFragment_to_albumDetailFragment;
		}
	}
}
